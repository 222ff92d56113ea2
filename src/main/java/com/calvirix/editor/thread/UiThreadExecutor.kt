/*
 * Runs tasks on the main thread, and can group them under a string id so that the whole group can
 * be cancelled at once. Tasks with an id are posted with a shared per-id Token as the message
 * object, and that token counts how many of its tasks are pending. cancelAll drops the token from
 * the map and removes every message that carries it.
 */
package com.calvirix.editor.thread

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

object UiThreadExecutor {
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            val runnable = msg.callback
            if (runnable != null) {
                runnable.run()
                (msg.obj as? Token)?.let { releaseToken(it) }
            } else {
                super.dispatchMessage(msg)
            }
        }
    }
    private val tokens = HashMap<String, Token>()

    private fun releaseToken(token: Token) {
        synchronized(tokens) {
            token.refCount--
            if (token.refCount == 0) {
                val key = token.key
                val removed = tokens.remove(key)
                // If a different token is now registered under this key, for example after
                // cancelAll and a new runTask, it is put back, so only the finished token is
                // dropped.
                if (removed != token && removed != null) {
                    tokens.put(key, removed)
                }
            }
        }
    }

    private fun acquireToken(id: String): Token {
        synchronized(tokens) {
            var token = tokens[id]
            if (token == null) {
                token = Token(id)
                tokens.put(id, token)
            }
            token.refCount++
            return token
        }
    }


    fun cancelAll(id: String) {
        val token = synchronized(tokens) {
            tokens.remove(id)
        } ?: return
        handler.removeCallbacksAndMessages(token)
    }

    fun runTask(id: String, task: Runnable?, delay: Long) {
        // An empty id posts the task without a token, so such tasks cannot be cancelled through
        // cancelAll.
        if (id == "") {
            handler.postDelayed(task!!, delay)
        } else {
            val runTime = SystemClock.uptimeMillis() + delay
            handler.postAtTime(task!!, acquireToken(id), runTime)
        }
    }

    // Shared message token for all tasks posted under one id; refCount tracks how many are pending.
    private class Token constructor(val key: String) {
        var refCount: Int = 0
    }
}

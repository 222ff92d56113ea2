/*
 * Gets the TTSProvider registered with ProviderManager and speaks a short and a long Chinese
 * sentence into WAV files in a temporary folder. It compares the results by their ffprobe length,
 * the reported duration in milliseconds and the per-word timings in frontend.
 */
package com.calvirix.tts

import com.pribevia.haoying.seconds
import com.calvirix.architecture.base.LibApplication
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.common.provider.tts.TTSProvider
import com.pribevia.haoying.Stand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The registered TTS provider speaks through the stand-in (espeak-ng): a longer text gives longer audio, its words in time order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApplication::class)
class TTSProviderTest : Stand() {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun longerTextSpeaksLongerAndItsWordTimesRise() = runBlocking {
        // The server address is passed through this system property, and it is set before the
        // first call to the provider.
        System.setProperty("haoying.server", server.url())
        val tts = ProviderManager.get<TTSProvider>()
        val short = tts.textToSpeech(content = "你好。", audioFilePath = File(tmp.root, "short.wav").path)!!
        val long = tts.textToSpeech(content = "今天天气很好，我们一起去公园散步吧。", audioFilePath = File(tmp.root, "long.wav").path)!!

        // The long text must give more than one second of extra audio, as ffprobe measures the
        // files.
        assertTrue(seconds(long.audio!!) > seconds(short.audio!!) + 1)
        // duration is in milliseconds, so dividing by 1000.0 compares it with ffprobe's seconds to
        // within 10 ms.
        assertEquals(seconds(long.audio!!), long.duration / 1000.0, 0.01)
        val words = long.frontend!!
        // The joined words equal the sentence without its comma and full stop, so frontend carries
        // no punctuation entries.
        assertEquals("今天天气很好我们一起去公园散步吧", words.joinToString("") { it.word!! })
        // Each word must have a positive span and end no later than the next word starts; a
        // one-word list passes trivially.
        assertTrue(words.zipWithNext().all { (a, b) -> a.start_time < a.end_time && a.end_time <= b.start_time })
        // The last word must end within half a second of the total duration, both in seconds.
        assertEquals(long.duration / 1000f, words.last().end_time, 0.5f)
    }
}

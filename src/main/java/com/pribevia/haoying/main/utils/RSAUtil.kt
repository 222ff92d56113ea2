/*
 * Wraps JDK RSA: it generates 1024-bit key pairs, rebuilds keys from X.509 or PKCS#8 encoded
 * bytes, and encrypts or decrypts with a Cipher. The String overload of encrypt is the Base64
 * path. It decodes the key text, builds a PublicKey through getPublicKey(ByteArray), encrypts the
 * UTF-8 bytes of the input and Base64-encodes the ciphertext.
 */
package com.pribevia.haoying.main.utils

import com.blankj.utilcode.util.EncodeUtils
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtil {
    //非对称加密算法
    private const val ALGORITHM = "RSA"

    //密钥长度
    private const val KEY_SIZE = 1024

    // 加密算法 RSA
    private const val ALGORITHM_ENCODE = "RSA/ECB/PKCS1Padding"

    /**
     * Each call creates a fresh random pair, and nothing is cached.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun generateKeyPair(): KeyPair {
        val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(ALGORITHM)
        keyPairGenerator.initialize(KEY_SIZE)
        val keyPair = keyPairGenerator.generateKeyPair()
        return keyPair
    }

    /**
     * 获得公钥
     * @param keyPair 密钥对
     * @return 返回密钥对中的公钥
     */
    fun getPublicKey(keyPair: KeyPair): PublicKey {
        return keyPair.public
    }

    /**
     * 获得私钥
     *
     * @param keyPair 密钥对
     * @return 返回密钥对中的私钥
     */
    fun getPrivateKey(keyPair: KeyPair): PrivateKey {
        return keyPair.private
    }

    /**
     * 公钥加密
     *
     * @param input 明文
     * @param publicKey Base64 编码的公钥
     * @return Base64 编码的密文
     */
    @Throws(Exception::class)
    fun encrypt(input: String, publicKey: String): String {
        val bytes = input.toByteArray()
        // The key string must be Base64 of an X.509 SubjectPublicKeyInfo, or else getPublicKey
        // throws InvalidKeySpecException.
        val keyBytes = publicKey.toByteArray()
        return EncodeUtils.base64Encode2String(
            RSAUtil.encrypt(
                bytes,
                RSAUtil.getPublicKey(EncodeUtils.base64Decode(keyBytes))
            )
        )
    }

    /**
     * With PKCS#1 v1.5 padding and a 1024-bit key, one doFinal accepts at most 117 bytes (128
     * minus 11), and longer data throws instead of being split.
     */
    @Throws(Exception::class)
    fun encrypt(data: ByteArray, publicKey: PublicKey): ByteArray {
        val cipher = Cipher.getInstance(ALGORITHM_ENCODE)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(data)
    }

    /**
     * 私钥解密
     */
    @Throws(Exception::class)
    fun decrypt(data: ByteArray, privateKey: PrivateKey): ByteArray {
        // Passes the bare algorithm name, so the mode and padding are the provider's defaults for
        // RSA.
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return cipher.doFinal(data)
    }

    /**
     * 由字节数组获得公钥
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPublicKey(publicKeyBytes: ByteArray): PublicKey {
        // Expects raw DER bytes, not Base64 text, so callers decode first as the String encrypt
        // does.
        val x509KeySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance(ALGORITHM)
        return keyFactory.generatePublic(x509KeySpec)
    }

    /**
     * 由字节数组获得私钥
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(privateKeyBytes: ByteArray): PrivateKey {
        // Needs PKCS#8 DER, which is the getEncoded form of private keys from generateKeyPair.
        val pkcs8EncodedKeySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val keyFactory = KeyFactory.getInstance(ALGORITHM)
        return keyFactory.generatePrivate(pkcs8EncodedKeySpec)
    }
}

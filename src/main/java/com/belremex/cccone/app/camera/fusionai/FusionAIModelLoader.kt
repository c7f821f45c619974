package com.belremex.cccone.app.camera.fusionai

import android.content.Context
import android.util.Base64
import com.belremex.cccone.xrfmobile.core.exceptions.CCCBusinessLogicException
import com.belremex.cccone.xrfmobile.core.exceptions.isCancellationError
import com.belremex.cccone.xrfmobile.core.tracing.tracerX
import com.belremex.cccone.xrfmobile.services.keyVault.FusionAIModelType
import com.belremex.cccone.xrfmobile.services.keyVault.IModelAccessTokenService
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.tensorflow.lite.Interpreter

/**
 * Loads the Fusion AI TFLite model on demand and caches the interpreter.
 *
 * The encrypted model is read from the app assets and decrypted in memory, using a key
 * fetched at runtime, before creating the TFLite [Interpreter].
 */
class FusionAIModelLoader private constructor() : KoinComponent {

    companion object {
        val shared: FusionAIModelLoader = FusionAIModelLoader()
    }

    private val modelAccessTokenService: IModelAccessTokenService by inject()

    private val loadMutex = Mutex()

    @Volatile
    private var cachedModelBuffer: ByteBuffer? = null

    @Volatile
    private var cachedAutoLabelInterpreter: Interpreter? = null

    /**
     * Loads the model if needed and returns the ready-to-use interpreter.
     * Safe to call multiple times.
     */
    suspend fun loadModel(context: Context): LoadModelResult {
        // Fast path: already loaded — return immediately without touching the mutex.
        cachedAutoLabelInterpreter?.let { return LoadModelResult.Success(it) }

        // A cancellation is rethrown from onFailure rather than being wrapped as a Failure, so
        // cancelling the calling coroutine still propagates.
        return runCatching {
            loadMutex.withLock {
                // Checked again under the lock. A caller that waited on the mutex then reuses the
                // interpreter the first caller built instead of decrypting a second time.
                cachedAutoLabelInterpreter ?: run {
                    val modelBuffer = loadModelBuffer(context.applicationContext)
                    val interpreter = Interpreter(modelBuffer).also {
                        // Both fields are set only after the Interpreter constructor succeeds. A
                        // failed load leaves nothing cached, so the next call retries.
                        cachedModelBuffer = modelBuffer
                        cachedAutoLabelInterpreter = it
                    }
                    interpreter
                }
            }
        }.fold(
            onSuccess = { interpreter ->
                LoadModelResult.Success(interpreter)
            },
            onFailure = { throwable ->
                if (throwable.isCancellationError()) throw throwable
                CCCBusinessLogicException(
                    message = "Failed to load Fusion AI model: ${throwable.message}",
                    innerEx = throwable
                ).also { tracerX.traceError(it.message, it) }
                    .let { LoadModelResult.Failure(it) }
            }
        )
    }

    /**
     * Synchronous entry point.
     *
     * If the interpreter is already loaded, this returns immediately.
     * Otherwise, it blocks the current thread via [runBlocking] until the model
     * is ready or throws the underlying error from [LoadModelResult.Failure].
     *
     * Prefer [loadModel] from coroutine code to keep model load as a suspending operation.
     */
    fun getOrLoadAutoLabelInterpreterBlocking(context: Context): Interpreter {
        cachedAutoLabelInterpreter?.let { return it }
        // This blocks the calling thread for the whole asset read, key fetch and decryption.
        return when (val result = runBlocking { loadModel(context.applicationContext) }) {
            is LoadModelResult.Success -> result.autoLabelInterpreter
            is LoadModelResult.Failure -> throw result.error
        }
    }

    /**
     * Releases the interpreter and clears cached in-memory decrypted model bytes.
     */
    fun unloadModel() {
        runCatching {
            runBlocking {
                // Taking the load mutex means an unload cannot interleave with a load that is in
                // progress.
                loadMutex.withLock {
                    cachedAutoLabelInterpreter?.close()
                    cachedAutoLabelInterpreter = null
                    // The buffer is zeroed only after close(), so the interpreter never sees a
                    // wiped model.
                    cachedModelBuffer?.let { zeroOut(it) }
                    cachedModelBuffer = null
                }
            }
        }.onFailure { throwable ->
            tracerX.traceError("Failed to unload Fusion AI model", throwable)
        }
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun loadModelBuffer(context: Context): ByteBuffer {
        val encryptedModelBytes = context.assets
            .open(MODEL_ENCRYPTED_ASSET_FILE_NAME)
            .use { it.readBytes() }

        // The payload layout is IV (12 bytes), then ciphertext, then tag (16 bytes). A payload
        // must therefore be longer than 28 bytes to hold at least one ciphertext byte.
        val minimumPayloadSize = GCM_IV_BYTES + GCM_TAG_BYTES
        require(encryptedModelBytes.size > minimumPayloadSize) {
            "Invalid Fusion AI model payload length (${encryptedModelBytes.size}). " +
                "Expected more than $minimumPayloadSize bytes for IV + ciphertext + auth tag."
        }

        val currentModelAccessToken = modelAccessTokenService
            .getModelAccessToken(FusionAIModelType.Tagnet)
        val keyBytes = Base64.decode(currentModelAccessToken.modelAccessToken, Base64.DEFAULT)
        // The decoded token is used directly as the AES key. Any length other than 16 bytes is
        // rejected before the cipher is built.
        require(keyBytes.size == AES_128_KEY_BYTES) {
            "Invalid Fusion AI model key length (${keyBytes.size}). Expected $AES_128_KEY_BYTES bytes for AES-128."
        }

        val decryptedModelBytes = try {
            val iv = encryptedModelBytes.copyOfRange(0, GCM_IV_BYTES)
            val encryptedModelBytesWithTag = encryptedModelBytes.copyOfRange(GCM_IV_BYTES, encryptedModelBytes.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(keyBytes, "AES"),
                    GCMParameterSpec(GCM_TAG_BITS, iv)
                )
            }
            // doFinal checks the GCM auth tag before returning any plaintext, so a wrong key or a
            // tampered asset throws here and no interpreter is created.
            cipher.doFinal(encryptedModelBytesWithTag)
        } finally {
            // Runs even when decryption throws, so the raw key bytes never outlive this call.
            keyBytes.fill(0)
        }

        // TFLite's Interpreter takes a direct buffer in native byte order. The heap copy is wiped
        // once its bytes have been copied in.
        return ByteBuffer.allocateDirect(decryptedModelBytes.size).order(ByteOrder.nativeOrder()).apply {
            put(decryptedModelBytes)
            // Resets the position to zero after put, so the interpreter reads the model from its
            // first byte.
            rewind()
        }.also {
            decryptedModelBytes.fill(0)
        }
    }

}

private const val MODEL_ENCRYPTED_ASSET_FILE_NAME = "autolabel_v_1.0.0_nhwc_float16.tflite.enc"

private fun zeroOut(buffer: ByteBuffer) {
    // Writes from position zero to the limit, then rewinds, leaving the position back at zero.
    buffer.rewind()
    while (buffer.hasRemaining()) {
        buffer.put(0)
    }
    buffer.rewind()
}

private const val AES_128_KEY_BYTES = 16

private const val GCM_IV_BYTES = 12

private const val GCM_TAG_BITS = 128

/**
 * 128 bits / 8 = 16 bytes of tag at the end of the payload.
 */
private const val GCM_TAG_BYTES = GCM_TAG_BITS / 8

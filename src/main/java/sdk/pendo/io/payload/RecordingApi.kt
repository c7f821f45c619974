package sdk.pendo.io.payload

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import sdk.pendo.io.common.RecordingResponse

/**
 * Endpoints for uploading recording data.
 */
interface RecordingApi {

    /**
     * Uploads gzipped [body] with the recording configuration request to the backend.
     *
     * @param body Retrofit compatible body object.
     * @param sdkVersion Version of the SDK used in the client.
     * @param currentTime Current time as [String].
     *
     * @return [RecordingResponse] from the backend.
     */
    @Headers("Content-Encoding: gzip")
    @POST("/data/mobile/recordingconf")
    suspend fun uploadRecordingConfig(
        @Body body: RequestBody,
        @Query("v") sdkVersion: String,
        @Query("ct") currentTime: String
    ): RecordingResponse

    /**
     * Uploads deflate compressed [body] with recording data to the backend.
     *
     * @param body Retrofit compatible body object.
     * @param sdkVersion Version of the SDK used in the client.
     * @param currentTime Current time as [String].
     */
    @Headers("Content-Encoding: deflate")
    @POST("/data/mobile/rec")
    suspend fun uploadRecording(
        @Body body: RequestBody,
        @Query("v") sdkVersion: String,
        @Query("ct") currentTime: String
    )
}

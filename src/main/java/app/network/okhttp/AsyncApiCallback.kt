/*
 * Bridges OkHttp's callback to the listener: the body is read on OkHttp's thread, then results go
 * to the listener in a main-thread coroutine.
 */
package app.network.okhttp

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Passes OkHttp results to the listener and closes the response on the IO dispatcher.
 */
class AsyncApiCallback(private val listener: Interceptor) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Logger.d("OkHttpAPIManager", e.localizedMessage + "onFailure ")
        // Network failures have no HTTP status, so they are reported with code -1.
        MainScope().launch {
            listener.onError(-1, e.message)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // string() consumes the whole body here, before the coroutine starts, so only the text
            // reaches the main thread.
            val retValue = response.body?.string()
            MainScope().launch {
                listener.onSuccess(retValue)
                withContext(Dispatchers.IO) {
                    response.close()
                }
            }
        } else {
            // A null body falls back to the status message as the error text.
            val errorInfo = (response.body?.string() ?: response.message)
            MainScope().launch {
                listener.onError(response.code, errorInfo)
                withContext(Dispatchers.IO) {
                    response.close()
                }
            }
        }
    }
}

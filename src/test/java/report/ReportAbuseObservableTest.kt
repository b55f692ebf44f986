/*
 * Checks what ReportAbuseObservable hands its observers: response bodies become models chosen by
 * request code, and error messages become ErrorHandler values.
 */
package report

import com.devangamatrimony.R
import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class ReportAbuseObservableTest {
    private val received = ArrayList<Any?>()
    private val observable = ReportAbuseObservable().apply { addObserver { _, arg -> received.add(arg) } }

    @Test
    fun resultsReachObserversAsModels() {
        // 20030 yields ReportAbuseModel and 7 yields CommonParser; the body [1] is not a JSON
        // object, so it yields a hidden dialog.
        for ((code, body) in listOf(20030 to "{}", 7 to "{}", 7 to "[1]")) observable.onReceiveResult(code, Response.success(body))
        assertEquals(listOf(ReportAbuseModel::class, CommonParser::class), received.take(2).map { it!!::class })
        assertEquals(DialogHandler(false, ""), received[2])
    }

    @Test
    fun errorsReachObserversAsMessages() {
        // "1" gives the network message, "x" the service failure, and null a hidden dialog.
        for (msg in listOf("1", "x", null)) observable.onReceiveError(0, msg)
        val messages = listOf(ErrorHandler(0, R.string.network_msg), ErrorHandler(0, R.string.service_fail))
        assertEquals(messages + DialogHandler(false, ""), received)
    }
}

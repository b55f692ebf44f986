/*
 * Turns API callbacks into Observable notifications, so each error or result marks the object
 * changed and pushes one payload to observers. Errors become an ErrorHandler holding a string
 * resource, results become a model parsed by request code, and any exception while handling
 * becomes DialogHandler(false, "").
 */
package report

import api.ApiResponseListener
import com.devangamatrimony.R
import com.domaininstance.data.api.ApiServices
import com.domaininstance.data.api.RetrofitConnect
import com.domaininstance.data.model.CommonParser
import com.domaininstance.data.model.ReportAbuseModel
import com.domaininstance.utils.DialogHandler
import com.domaininstance.utils.ErrorHandler
import com.domaininstance.utils.ExceptionTrack
import com.domaininstance.utils.UrlGenerator
import retrofit2.Response
import java.util.Observable

class ReportAbuseObservable : Observable(), ApiResponseListener {
    /**
     * Retrofit service built once per instance, at construction.
     */
    val api: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))

    override fun onReceiveError(errorCode: Int, msg: String?) {
        try {
            // A null msg throws here and falls to the catch, so observers get the DialogHandler
            // instead of an error message.
            if (msg!!.equals("1")) {
                // java.util.Observable skips notifyObservers unless setChanged was called first.
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    override fun onReceiveResult(reqCode: Int, responce: Response<*>?) {
        try {
            // The report-abuse request is parsed into its own model; all others into the common parser
            if (reqCode == 20030) {
                val parseResponce = RetrofitConnect.getInstance().dataConvertor(responce, ReportAbuseModel::class.java)
                setChanged()
                notifyObservers(parseResponce)

            } else {
                val parseResponce = RetrofitConnect.getInstance().dataConvertor(responce, CommonParser::class.java)
                setChanged()
                notifyObservers(parseResponce)
            }
        } catch (e: Exception) {
            // The request code and raw response are logged with the exception.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + reqCode, responce)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }
}

/*
 * Drives a ReportAbuseObservable from command-line arguments, printing each value it passes to
 * observers, the result first and then the error.
 */
package report

import retrofit2.Response

/** The app's part: args are a request code, a response body and an optional error message. */
fun main(args: Array<String>) {
    val observable = ReportAbuseObservable()
    observable.addObserver { _, arg -> println(arg) }
    observable.onReceiveResult(args[0].toInt(), Response.success(args[1]))
    observable.onReceiveError(0, args.getOrNull(2))
}

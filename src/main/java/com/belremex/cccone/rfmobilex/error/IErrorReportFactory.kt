package com.belremex.cccone.rfmobilex.error

/**
 * T is the kind of error source, such as an exception type, from which a report is built.
 */
interface IErrorReportFactory<T> {
    /**
     * Creates an instance of an error report using the specified exception.
     * @param ex Exception to create the error report with.
     * @param message Description of the error.
     * @param isFatal Indicates whether the error is fatal.
     * @return Returns the created error report.
     */
    @Throws(Exception::class)
    fun createInstance(ex: T, message: String, isFatal: Boolean): ErrorReport
}

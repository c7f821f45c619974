// Stand-in for the Gson copy that the Pendo SDK carries (external.sdk.pendo.io.gson), which no registry
// here serves; it hands the work to the served com.google.code.gson:gson.
package external.sdk.pendo.io.gson

class Gson {
    private val gson = com.google.gson.Gson()

    fun toJson(src: Any?): String = gson.toJson(src)
}

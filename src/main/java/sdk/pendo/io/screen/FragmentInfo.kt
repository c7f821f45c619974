/*
 * Fragment name, level and root-view hash; all three count in data-class equality.
 */
package sdk.pendo.io.screen

data class FragmentInfo(private val fragmentName: String, private val fragmentLevel: Int, private val rootViewHashCode: Int) {
    fun getFragmentLevel(): Int {
        return fragmentLevel
    }

    fun getFragmentName(): String{
        return fragmentName
    }
}

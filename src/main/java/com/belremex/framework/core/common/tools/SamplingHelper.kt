package com.belremex.framework.core.common.tools

/**
 * Use this helper when you want to modify the frequency of an action. For example 1 out of every 10
 * requests.
 *
 * @param period A number greater than 0; the higher this number is, the less frequently the action occurs
 */
class SamplingHelper(private val period: Int) {

    private fun randNum(): Int {
        // period must be at least 1. With 0 the range is empty and random() throws. Period 10
        // gives a 1-in-10 chance; period 1 always samples.
        val range = 0 until period
        return range.random()
    }

    /**
     * See if this action should be run based off the sampling period
     *
     * @return true if the action should be run
     */
    fun trySample(): Boolean {
        return (randNum() == 0)
    }
}

/*
 * Pairs a graphic's data with a list of callout numbers and builds an id from the integer group
 * and subgroup ids and orders, joined by spaces.
 */
package com.belremex.cccone.views.workFile.areas.jumpstart.disambiguation.graphics.viewmodels

import com.belremex.cccone.domainobjects.jumpstart.GraphicData

data class QuestionGraphicData(
    var callouts : MutableList<Number>?, //callout numbers, compared as ints
    var data : GraphicData,
    ){

        var id: String =
            "${data.groupId.toInt()} ${data.groupOrder.toInt()} ${data.subGroupId.toInt()} ${data.subGroupOrder.toInt()}"

        fun addCallouts(items : Array<Number>)
        {
            items.forEach {
                // Duplicates are judged by toInt, so 3 and 3.7 count as one callout; a null list
                // takes nothing.
                if(null == callouts?.firstOrNull{call -> call.toInt() == it.toInt()})
                {
                    callouts?.add(it)
                }
            }
        }
}

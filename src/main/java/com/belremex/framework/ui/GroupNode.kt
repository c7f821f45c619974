package com.belremex.framework.ui

/**
 * A record object to represent a group and its related children. This is used when
 * providing a data source for an [ExpandableListView] or [ExpandableListDataSource].
 *
 * @param TGroup The data class for the collapsible "group" object.
 * @param TChild The data class for the "child" objects shown in the view.
 * @property group The data class for the collapsible "group" object.
 * @property children The list of children associated with the [group].
 */
data class GroupNode<TGroup, TChild> constructor(val group: TGroup, val children: List<TChild>)

package com.belremex.cccone.views.workFile

import com.belremex.cccone.R

/** Workfile menu res id */
val WF_MENU_RES_ID = R.menu.menu_workfile

/** Workfile menu item id */
val WF_MENU_ITEM_ID = R.id.more_vert

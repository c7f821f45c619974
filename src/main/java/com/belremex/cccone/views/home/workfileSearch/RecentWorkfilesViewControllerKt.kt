package com.belremex.cccone.views.home.workfileSearch

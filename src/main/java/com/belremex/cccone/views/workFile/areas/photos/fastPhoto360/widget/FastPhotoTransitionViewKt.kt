package com.belremex.cccone.views.workFile.areas.photos.fastPhoto360.widget

package com.belremex.cccone.app.callback

package com.belremex.cccone.views.authentication.pinCode

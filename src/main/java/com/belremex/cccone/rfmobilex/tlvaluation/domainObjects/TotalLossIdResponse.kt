package com.belremex.cccone.rfmobilex.tlvaluation.domainObjects

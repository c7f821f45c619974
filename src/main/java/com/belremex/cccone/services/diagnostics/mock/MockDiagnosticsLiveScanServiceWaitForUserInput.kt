package com.belremex.cccone.services.diagnostics.mock

package com.belremex.framework.core.common.callbacks

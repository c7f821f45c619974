/*
 * Empty Dagger module installed in PaysheetComponent; it contributes no bindings of its own.
 */
package com.belremex.cccone.views.myPay.paySheet

import dagger.Module

@Module
interface PaysheetModule

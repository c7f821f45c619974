/*
 * Empty marker type for work passed to IBackgroundTaskService.submitTask.
 */
package com.belremex.cccone.xrfmobile.services.backgroundTask

interface IBackgroundTask

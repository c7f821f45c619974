/*
 * A live state for one workfile model, seeded from the initial workfile and refreshed from the
 * repository's workfileUpdated source.
 */
package com.belremex.cccone.businessLogic

import androidx.lifecycle.MediatorLiveData
import com.belremex.cccone.domainobjects.WorkFile
import com.belremex.cccone.domainobjects.workfile.IWorkfileRepository
import com.belremex.cccone.views.workFile.models.WorkFileModel

class WorkfileState(initialState: WorkFile, workfileRepository: IWorkfileRepository) :
  MediatorLiveData<WorkFileModel>() {
  init {
    this.value = WorkFileModel.Factory.fromWorkfile(initialState)

    val workfileUpdated = workfileRepository.workfileUpdated
    this.addSource(workfileUpdated) { workfile ->
      if (workfile?.id == initialState.id) {
        this.value = WorkFileModel.Factory.fromWorkfile(workfile)
      }
    }
  }
}

package com.belremex.cccone.services.workfile

/// <summary>
/// Fired by the MruService when the mru-workfiles have finished loading
/// from disk.
/// </summary>
class MruWorkfilesLoadedFromDisk

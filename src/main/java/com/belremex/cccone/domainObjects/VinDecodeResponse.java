/*
 * Holds a VIN decode result: an error code, candidate vehicles, result text and workfiles.
 */
package com.belremex.cccone.domainobjects;

import java.util.List;

public class VinDecodeResponse
{
    public int errorCode;
    public List<VinDecodeVehicle> vehicles;
    public String vinDecodeResult;
    public List<WorkFile> workFiles;
}

package com.belremex.framework.core.android.device;

/**
 * This enumeration represents the orientation of the device.
 */
public enum DeviceOrientation {
    Unknown,
    Portrait,
    PortraitUpsideDown,
    LandscapeLeft,
    LandscapeRight,
    FaceUp,
    FaceDown;

    /**
     * Checks if the device is in landscape orientation (LandscapeRight, LandscapeLeft).
     *
     * @return True if the device is in landscape orientation; otherwise False.
     */
    public boolean isLandscape() {
        // FaceUp, FaceDown and Unknown count as neither landscape nor portrait, so both checks can
        // be false at once.
        return (this == LandscapeLeft || this == LandscapeRight);
    }

    /**
     * Checks if the device is in portrait orientation (Portrait, PortraitUpsideDown)
     *
     * @return True if the device is in portrait orientation; otherwise False.
     */
    public boolean isPortrait() {
        return (this == Portrait || this == PortraitUpsideDown);
    }

    @Override
    public String toString() {
        switch (this) {
            case Portrait:
                return "Portrait";
            case FaceUp:
                return "Face Up";
            case FaceDown:
                return "Face Down";
            case LandscapeLeft:
                return "Landscape Left";
            case LandscapeRight:
                return "Landscape Right";
            case PortraitUpsideDown:
                return "Portrait UpsideDown";
            case Unknown:
                return "Unknown";
        }

        // Every constant is handled by the switch above, so this empty string is reached only if a
        // new constant is added without a case here.
        return "";
    }
}

package com.belremex.cccone.domainobjects;

import android.graphics.PointF;
import android.graphics.RectF;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a single damage point on a given damage panel.
 */
public class DamagePoint {

	/**
	 * Specifies the type of the damage point.
	 */
	@SerializedName("t")
	public DamageType damageType;

	/**
	 * Gets or sets the X coordinate of this point on the panel.
	 */
	public float x;

	/**
	 * Gets or sets the Y coordinate of this point on the panel.
	 */
	public float y;

	/**
	 * Serialized under key "a"; x and y keep their field names.
	 */
	@SerializedName("a")
    public DamagePanel damagePanel;

	/**
	 * Initializes a new instance of the com.belremex.cccone.domainobjects.DamagePoint class.
	 */
	public DamagePoint () {
	}

	/**
	 * Initializes a new instance of the DamagePoint class
	 *
	 * @param x The x.
	 * @param y The y.
	 */
	public DamagePoint (float x, float y) {
		// Delegates to the empty constructor, so damageType and damagePanel start null.
		this();

		this.x = x;
		this.y = y;
	}

	/**
	 * Gets the normalized (0-1) point on the damage panel.
	 *
	 * @param rawPoint The raw pixel location of the damage point.
	 * @param panelBounds The bounds of the panel containing the point.
	 *
	 * @return The normalized point.
	 */
	public static PointF getNormalizedPoint (PointF rawPoint, RectF panelBounds) {
		// Divides by panel size: a raw point (50, 30) in a 200 by 100 panel gives (0.25, 0.3). A
		// zero-width or zero-height panel yields infinity or NaN, and the raw point must already
		// be relative to the panel origin.
		return new PointF (rawPoint.x / panelBounds.width(), rawPoint.y / panelBounds.height());
	}
}

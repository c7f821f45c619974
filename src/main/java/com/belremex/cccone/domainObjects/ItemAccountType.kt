package com.belremex.cccone.domainobjects

/**
 * The values that identify account numbers for server item GUI types.
 */
enum class ItemAccountType (val value: Int) {
	/**
	 * The account number applies to the part costs for an item.
	 */
	PartAccount(1),
	/**
	 * The account number applies to the labor costs for an item.
	 */
	LaborAccount(2),
	/**
	 * The account number applies to miscellaneous costs for an item.
	 */
	MiscAccount(3);
}

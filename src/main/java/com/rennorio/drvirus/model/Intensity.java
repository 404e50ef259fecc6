/*
 * Enumerates three intensity levels: LOW, MED and HI.
 */
package com.rennorio.drvirus.model;

public enum Intensity {
	LOW, MED, HI
}

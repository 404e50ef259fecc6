/*
 * Enumerates the two target platforms, with lowercase names android and ios.
 */
package com.rennorio.drvirus.model;

public enum Platform {
	android, ios
}

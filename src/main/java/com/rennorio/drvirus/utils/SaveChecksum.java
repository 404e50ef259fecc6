/*
 * Has one fixed-signature entry point per stored record. Each passes its arguments in a set order
 * to the private digest, which hashes them with SHA-256 and returns lowercase hex. To check a
 * stored record, a caller computes the checksum again over the same fields, in the same order, and
 * compares it with the stored one.
 */
package com.rennorio.drvirus.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 checksums, in hex, over stored values, so that a value changed outside the game no
 * longer matches its checksum. Argument order is part of the result.
 */
public class SaveChecksum {

	/**
	 * Checksum of a high score table, stored under its "cs_hs_*" key.
	 */
	public static String generate(String name1, String name2, String name3,
			String name4, String name5, String name6, String name7,
			String name8, String name9, String name10, int score1,
			int score2, int score3, int score4, int score5, int score6,
			int score7, int score8, int score9, int score10) {
		// Names 1-10 go in before scores 1-10, so moving a value to another slot changes the
		// checksum.
		return digest(name1, name2, name3, name4, name5, name6, name7,
				name8, name9, name10, score1, score2, score3, score4, score5,
				score6, score7, score8, score9, score10);
	}

	/**
	 * Checksum of a saved game, stored as "checksum".
	 */
	public static String compute(String state, String grid, String pill,
			String nextPill, int level, String speed, int score) {
		return digest(state, grid, pill, nextPill, level, speed, score);
	}

	/**
	 * Each value goes in with its length in front, so that no two different lists of values give
	 * the same input, e.g. ("ab", "c") and ("a", "bc").
	 */
	private static String digest(Object... values) {
		try {
			MessageDigest sha = MessageDigest.getInstance("SHA-256");
			for (Object value : values) {
				// An int becomes decimal text, so 300 goes in as 3:300;. A null becomes the text
				// null, which gives the same input as the string null.
				String text = String.valueOf(value);
				// Example: ("ab", "c") feeds 2:ab;1:c; while ("a", "bc") feeds 1:a;2:bc;.
				sha.update((text.length() + ":" + text + ";")
						.getBytes(StandardCharsets.UTF_8));
			}
			StringBuilder hex = new StringBuilder();
			// Each byte becomes two zero-padded hex digits, so the 32-byte SHA-256 result is
			// always 64 characters.
			for (byte b : sha.digest())
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform has SHA-256
			throw new IllegalStateException(e);
		}
	}
}

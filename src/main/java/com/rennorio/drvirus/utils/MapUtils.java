/*
 * Sorts a map's entries into a new LinkedHashMap, whose insertion order keeps the sorted order
 * when the map is iterated.
 */
package com.rennorio.drvirus.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapUtils {

	/**
	 * Orders the entries by value, highest first; equal values keep the order of their keys,
	 * lowest first. Example: {1=0, 2=500, 3=500, 4=900} gives {4=900, 2=500, 3=500, 1=0}.
	 * 
	 * @param map slot numbers and their scores
	 * @return the same entries, in that order
	 */
	public static Map<Integer, Integer> sortByValue(Map<Integer, Integer> map) {
		List<Map.Entry<Integer, Integer>> entries = new ArrayList<Map.Entry<Integer, Integer>>(
				map.entrySet());
		// Sorts by value, highest first, and uses the key, lowest first, only to break ties; a
		// null key or value makes the sort throw NullPointerException.
		entries.sort(Map.Entry.<Integer, Integer> comparingByValue().reversed()
				.thenComparing(Map.Entry.<Integer, Integer> comparingByKey()));
		// The input map is left unchanged, and an empty map gives an empty map.
		Map<Integer, Integer> sorted = new LinkedHashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> entry : entries)
			sorted.put(entry.getKey(), entry.getValue());
		return sorted;
	}
}

/*
 * Passes card lookups straight through to the shared static Field state.
 */
package com.ixmelix.memorycats;

public class Answers {
	
	public static int getimage(int pos) {
		
		return Field.getimage(pos);
		
	}
	
	public static int getanswer(int pos) {
				
		return Field.getmatch(pos);
		
	}

}

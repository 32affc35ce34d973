package com.ixmelix.memorycats;

/**
 * Memory board of 36 buttons, 18 pairs; it plays with Game8's code.
 */
public class Game18 extends Game8 {
	{
		// Instance blocks run before onCreate, so Game8 deals 18 pairs here.
		mode = 18;
		board = R.layout.game18;
		first_list = second_list = Game21.cats;
	}
}

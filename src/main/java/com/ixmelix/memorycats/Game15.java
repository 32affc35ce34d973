package com.ixmelix.memorycats;

/**
 * Memory board of 30 buttons, 15 pairs; it plays with Game8's code.
 */
public class Game15 extends Game8 {
	{
		// Instance blocks run before onCreate, so Game8 deals 15 pairs here.
		mode = 15;
		board = R.layout.game15;
		first_list = second_list = Game21.cats;
	}
}

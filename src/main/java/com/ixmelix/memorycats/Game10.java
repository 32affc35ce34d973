package com.ixmelix.memorycats;

/**
 * Memory board of 20 buttons, 10 pairs; it plays with Game8's code.
 */
public class Game10 extends Game8 {
	{
		// Instance blocks run before onCreate, so Game8 deals 10 pairs here.
		mode = 10;
		board = R.layout.game10;
		first_list = second_list = Game21.cats;
	}
}

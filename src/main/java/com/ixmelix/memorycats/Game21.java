package com.ixmelix.memorycats;

/**
 * Memory board of 42 buttons, 21 pairs; it plays with Game8's code.
 */
public class Game21 extends Game8 {
	// All the pictures, for every board larger than Game8's: Field deals a run of mode of them.
	static final int[] cats = new int[] {R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5, R.drawable.cat6, R.drawable.cat7, R.drawable.cat8, R.drawable.cat9, R.drawable.cat10, R.drawable.cat11, R.drawable.cat12, R.drawable.cat13, R.drawable.cat14, R.drawable.cat15, R.drawable.cat16, R.drawable.cat17, R.drawable.cat18, R.drawable.cat19, R.drawable.cat20, R.drawable.cat21};

	{
		// Instance blocks run after Game8's field initializers and before onCreate, so these
		// values replace Game8's 8-pair defaults.
		mode = 21;
		board = R.layout.game21;
		first_list = second_list = Game21.cats;
	}
}

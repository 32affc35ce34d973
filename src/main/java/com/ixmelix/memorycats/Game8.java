package com.ixmelix.memorycats;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;

import java.util.Arrays;

/**
 * Memory board of 16 buttons, 8 pairs; the Field state is shared and static, so a board left
 * through the menu, where another board may have been dealt, deals anew when it comes back.
 */
public class Game8 extends Activity {
	/**
	 * buttons holds every card in board order, 2*mode long; b0 to b15 are only its first sixteen.
	 */
	Button b0,b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12,b13,b14,b15,reset,menu,buttons[];
	Chronometer mChronometer;
	boolean second = false;
	int category;
	int placeholder;
	int[] fullarrayang;
	int[] fullarraypl;
	/**
	 * Game8 deals from these nine pictures; subclasses replace both lists with cats before
	 * onCreate.
	 */
	int[] first_list = new int[] {R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5, R.drawable.cat6, R.drawable.cat7, R.drawable.cat8, R.drawable.cat9};
	/**
	 * Both lists are the same array, so each picture is matched with an identical picture.
	 */
	int[] second_list = first_list;
	/**
	 * next_turn is false only while a mismatched pair waits to turn down; start is true until the
	 * first tap on a fresh board.
	 */
	boolean next_turn,start;
	int pairs;
	// Pairs on this board, which is its mode in DataBase, and the board's layout.
	int mode = 8;
	/**
	 * Game8 uses the logo layout; subclasses set their own board before onCreate reads it.
	 */
	int board = R.layout.logo;
	// One move is one pair of cards turned.
	int moves;
	/**
	 * Made with the activity on the main thread, so posted runnables run on that thread, between
	 * clicks.
	 */
	final Handler handler = new Handler();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		
		placeholder = 0;
		next_turn=true;
		pairs = 0;
		moves = 0;
		start = true;
		// importxml needs the layout set first, or every findViewById returns null.
		setContentView(board);
		importxml();
		// The board must be generated before any click, since click reads Field through Answers.
		generatetable();
		OnClick();
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The menu button zeroed the pairs and set start; the cards and Field follow them here.
		if (start) reset.performClick();
	}
	
	private void OnClick() {
		b0.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(0);
								
			}
				
		});
		b1.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			click(1);			
			}			
	});
		b2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(2);			
			}			
		});
		b3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(3);			
				}			
		});
		b4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(4);			
				}			
		});
		b5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(5);			
				}			
		});
		b6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(6);			
				}			
		});
		b7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(7);			
				}			
		});
		b8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(8);			
				}			
		});
		b9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(9);			
				}			
		});	
		b10.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(10);			
				}			
		});
		b11.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(11);			
				}			
		});
		b12.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(12);			
				}			
		});	
		b13.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(13);			
				}			
		});
		b14.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(14);			
				}			
		});
		b15.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(15);			
				}			
		});
		// The cards after the sixteenth, on the larger boards.
		for (int i=16;i<buttons.length;i++) {
			// Each card needs its own final copy, since the loop variable keeps changing and
			// cannot be captured.
			final int pos = i;
			buttons[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					click(pos);
				}
			});
		}
		reset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//back to table before first click
				for (int i=0;i<buttons.length;i++)
				{
					// Buttons hidden by a found pair are shown again and turned face down.
					buttons[i].setBackgroundResource(R.drawable.cat0);
					buttons[i].setVisibility(View.VISIBLE);
					
				}
				mChronometer.stop();
				// Stop alone keeps the old time on screen; a base of now shows zero again.
				mChronometer.setBase(SystemClock.elapsedRealtime());
				start = true;
				second = false;
				pairs = 0;
				moves = 0;
				// A new random board is drawn; the old positions are no longer valid.
				generatetable();
				
			}
		});
		menu.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				mChronometer.stop();
				mChronometer.setBase(SystemClock.elapsedRealtime());
				start = true;
				second = false;
				pairs = 0;
				moves = 0;
				// This board is not finished, so it stays on the back stack and onRestart runs
				// when it comes back.
				Intent goMenu = new Intent(Game8.this, Menu.class);
				startActivity(goMenu);
				
				
			}
		});
		
	}
	
	/**
	 * pos_click is a card index, 0 to 2*mode-1, the same index Answers and Field use.
	 */
	private void click(int pos_click) {
		// The timer starts on the first card touched, not when the screen opens.
		if (start) {
			mChronometer.start();
			start = false;
			}
		// While next_turn is false a mismatched pair is still showing, and taps are ignored until
		// clearcards resets it.
		if(next_turn) {
			buttons[pos_click].setBackgroundResource(Answers.getimage(pos_click));
			if (!second) {
				second = true;
				// The first card of a move stays face up, and its position is kept to check the
				// second against.
				placeholder = pos_click;	
			}
			else {
				// Every second card counts, matched or not, so a perfect game takes mode moves,
				// e.g. 8 for Game8.
				moves++;
				// A match means the first card's position is the partner of this one. Tapping the
				// same card twice never matches, because a card is not its own partner.
				if (placeholder == Answers.getanswer(pos_click)){
				second = false;
				next_turn = true;
				pairs++;
				// Invisible cards keep their place in the layout and can no longer be touched.
				buttons[pos_click].setVisibility(View.INVISIBLE);
				buttons[placeholder].setVisibility(View.INVISIBLE);
				// The last pair clears the board, so the timer stops there and the game is stored.
				if(pairs==mode)
				{mChronometer.stop();
				// The stored row is this mode and the move count, e.g. 8 pairs found in 11 moves
				// stores 8 and 11.
				DataBase db = new DataBase(Game8.this);
				db.open();
				db.additem(mode, moves);
				db.close();}
			}
				else {
				clearcards(placeholder,pos_click);
				// Set after posting, yet always before the runnable runs, because both happen on
				// the main thread.
				next_turn = false;
				}
				}
				}
		}
	
	/**
	 * After 600 ms both cards turn face down and taps are allowed again; reset during that delay
	 * does not cancel it.
	 */
	private void clearcards(final int placeholder, final int card) {
		//if cards dont match after 0,6s set first screen again
    handler.postDelayed(new Runnable() {
    @Override 
    public void run() {
    	buttons[card].setBackgroundResource(R.drawable.cat0);
    	buttons[placeholder].setBackgroundResource(R.drawable.cat0);

    	// The next tap starts a new move.
    	second = false;
    	next_turn = true;
    	
        		}
    	}, 600);
	}
	
	//Generates the pictures used during the game
	private void generatetable() {
		// category is set here but read nowhere.
		category = 1;
		//Loading full array of group
		Field.savefullang(first_list);
		Field.savefullpl(second_list);
		//generating field
		Field.generate_first_row(mode);
		Field.generate_finished_list(mode);
		Field.generate_onerow_finished_list(mode);
		Field.generate_random_onerowarray(mode);
		Field.generate_onerow_random_wordarray(mode);		
	}
	//synchronize buttons with xml file
	private void importxml() {
		// Field names count from 0 and view ids from 1, so b0 is R.id.b1.
		b0=(Button) findViewById(R.id.b1);	
		b1=(Button) findViewById(R.id.b2);
		b2=(Button) findViewById(R.id.b3);
		b3=(Button) findViewById(R.id.b4);
		b4=(Button) findViewById(R.id.b5);	
		b5=(Button) findViewById(R.id.b6);
		b6=(Button) findViewById(R.id.b7);
		b7=(Button) findViewById(R.id.b8);
		b8=(Button) findViewById(R.id.b9);	
		b9=(Button) findViewById(R.id.b10);
		b10=(Button) findViewById(R.id.b11);
		b11=(Button) findViewById(R.id.b12);
		b12=(Button) findViewById(R.id.b13);	
		b13=(Button) findViewById(R.id.b14);
		b14=(Button) findViewById(R.id.b15);
		b15=(Button) findViewById(R.id.b16);
		reset=(Button) findViewById(R.id.breset);
		menu=(Button) findViewById(R.id.bmenu);
		mChronometer=(Chronometer) findViewById(R.id.chtimer);
		// Array index equals the number passed to click and the position used by Field, so this
		// order must match the listeners.
		buttons = Arrays.copyOf(new Button[]{b0,b1,b2,b3,b4,b5,b6,b7,b8,b9,b10,b11,b12,b13,b14,b15}, mode*2);
		// Larger boards find their other cards, b17 to b(2*mode), by name.
		for (int i=16;i<buttons.length;i++)
			buttons[i]=(Button) findViewById(getResources().getIdentifier("b"+(i+1), "id", getPackageName()));
		
	} 
	
	
	
	

}

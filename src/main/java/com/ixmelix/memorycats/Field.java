package com.ixmelix.memorycats;

import java.util.Random;

//Class that generates the game field
public class Field {
	//generating random numbers
	static Random rand = new Random();
	//first row of one list, for example 2 to 7 when player choose 6 words
	static int first_row = 0;
	// Full first list of pictures in the right sequence
	static int[] arrayang_full;
	// Full second list of pictures in the right sequence
	static int[] arraypl_full;
	// Final first list of pictures
	static int[] arrayang2;
	// Final second list of pictures
	static int[] arraypl2;
	// Both final lists of pictures joined in one row
	static int[] arraymulti_full;
	// Array with random way to order for example [14,2,4,9,3]
	static int[] onerowrandomarray;
	// List of pictures with random way to order [2,9,6,21,12]
	static int[] arrayrandom_full;
	//load the full first list to class Field
	public static void  savefullang(int[] fullarrayang) {
		// The new array is thrown away on the next line; Field keeps the caller's array itself, so
		// later changes by the caller show up here.
		arrayang_full = new int[fullarrayang.length];
		arrayang_full=fullarrayang;
		
	}
	//load the full second list to class Field
	public static void savefullpl(int[] fullarraypl){
		arraypl_full = new int [fullarraypl.length];
		arraypl_full = fullarraypl;
		
	}
	
	//Picks a random starting row
	public static void generate_first_row(int gamemode) {
		// Picks a start so that start plus gamemode never passes the end; with 9 entries and mode
		// 8 the start is 0 or 1. The list must hold at least gamemode entries.
		first_row = rand.nextInt(arrayang_full.length-gamemode+1);
		
	}
	
	//Cutting each list starting at first_row
	public static void generate_finished_list(int gamemode) {
		//defining word list length
		arrayang2=new int[gamemode];
		arraypl2=new int[gamemode];
		//generating list
		for(int i = 0; i < gamemode; i++){
		arrayang2[i]=arrayang_full[first_row+i];
		arraypl2[i]=arraypl_full[first_row+i];		
		}
		
	}
	
	//Generating general list from previous two lists
	public static void generate_onerow_finished_list(int gamemode) {
	// The first half holds list one and the second half list two, so slot k and slot k+gamemode
	// form a pair.
	arraymulti_full = new int [gamemode*2];
	for(int i=0;i<gamemode*2;i++){
		if (i<gamemode) arraymulti_full[i]=arrayang2[i];
		else arraymulti_full[i]=arraypl2[i-arrayang2.length];		
		}
	}
		
	
	// Generating array with random way of ordering
	public static void generate_random_onerowarray(int gamemode) {
		// Builds a random permutation of 0 to 2*gamemode-1 by drawing until an unused number comes
		// up; for 16 slots the last slot can take many draws.
		onerowrandomarray = new int[gamemode*2];
		int randomnumber=0;
		for (int i=0;i<gamemode*2;)
		{
			randomnumber = rand.nextInt(gamemode*2);
			if (i==0){
				onerowrandomarray[0]=randomnumber;
				i++;
			}
			else {
				for (int j=0;j<i;j++) {
					if(onerowrandomarray[j]==randomnumber){
						//number already exist						
						break;
					}
					else if(j==i-1){
						//number don't exist						
						onerowrandomarray[i]=randomnumber;
						i++;
						}
						
    															}
			}
			
		}		
	}

	public static void generate_onerow_random_wordarray(int gamemode) {
		arrayrandom_full = new int [gamemode*2];
		for (int i = 0; i < arrayrandom_full.length; i++) {
			// Display position i shows the picture from slot onerowrandomarray[i] of the joined
			// list.
			arrayrandom_full[i] = arraymulti_full[onerowrandomarray[i]];
			
		}
		
	}

	public static int getimage(int pos) {
		
		return arrayrandom_full[pos];
	}

	/**
	 * Finds the display position holding the partner slot: with 16 cards, slot 3 pairs with 11 and
	 * slot 11 with 3.
	 */
	public static int getmatch(int pos) {
		int rand_pos;
		rand_pos=onerowrandomarray[pos];
		if (rand_pos<onerowrandomarray.length/2) rand_pos = rand_pos + onerowrandomarray.length/2;
		else rand_pos = rand_pos - onerowrandomarray.length/2;
		for (int i=0;i<onerowrandomarray.length;i++){
				if (onerowrandomarray[i]==rand_pos) return i;				
			}
		
		// Only reached if the permutation lacks the partner slot, which a full permutation never
		// does.
		return 0;
		
		
		
	}
	
	
	
	
	
	
	
	
	
}

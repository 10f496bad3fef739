/*
 * Fixed pools of English status lines about Santa, each a public static String array: year-round
 * North Pole life, the run-up to Christmas Eve with packing and reindeer checks, the takeoff, the
 * trip home and the rest afterwards. The class has no methods and picks nothing; it only exposes
 * the arrays. Many lines repeat inside one pool and across pools, so a text's share of a pool's
 * slots grows with its number of copies. None of the arrays is final, so a reassignment or element
 * write from any class is seen by every later reader.
 */
package com.dorrirel.android.app.whereissantalite;

/**
 * Holds static data and nothing else: there are no instance fields or methods, and with no
 * declared constructor Java supplies a public no-argument one, so instances can be made but carry
 * no state. The final modifier only stops subclassing; it freezes neither the array references nor
 * their elements.
 */
public final class SantaMessages {

	/**
	 * Largest pool, 85 entries at indices 0 to 84; index 85 or any negative index throws
	 * ArrayIndexOutOfBoundsException. Lines cover letters, reindeer, the sleigh, toy making and
	 * the Nice and Naughty List. Repeats change slot shares: the resting-in-the-den line fills the
	 * 7 slots 58 to 64, the reviewing line sits at 26, 29, 69, 72 and 81, and the updating line at
	 * 27, 31, 70, 74 and 82. With a uniformly drawn index the resting line comes up 7 times in 85,
	 * about 8.2 percent, against 1 in 85 for a line that appears once.
	 */
	public static String[] generalMessages = {
		"It is very cold up here in North Pole. Santa and Mrs. Claus are reading letters from children by the fireplace.",
		"It is very cold up here in North Pole. Santa and Mrs. Claus are reading letters from children by the fireplace.",
		"Santa and Mrs. Claus are having a jolly time by reading letters from children around the world.",
		"Santa and Mrs. Claus are having a jolly time by reading letters from children around the world.",
		"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
		"Christmas is coming, and there's still a lot to be done before the big day arrives.",
		"The barn is filled with hay, reindeer are all set to be hitched to a sleigh.",
		"Santa is in North Pole and he is feeding the reindeer in the barn.",
		"Santa is in North Pole and he is feeding the reindeer in the barn.",
		"The barn is filled with hay, reindeer are all set to be hitched to a sleigh.",
		"Santa is in North Pole and he is checking reindeer to make sure they are healthy for the coming trip.",
		"It has been snowing the whole day; Santa is testing his reindeer to make sure they are ready for the big day.",
		"It has been snowing the whole day; Santa is testing his reindeer to make sure they are ready for the big day.",
		"It has been snowing the whole day; Santa is testing his reindeer to make sure they are ready for the big day.",
		"That was a fun ride! Santa and his reindeer are back from testing flying around North Pole.",
		"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
		"Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
		"Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
		"Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
		"Santa is in North Pole and he is putting some new sleigh bells to stay jolly for the coming trip.",
		"Santa is in North Pole and he is putting some new sleigh bells to stay jolly for the coming trip.",
		"Every little house in the North Pole has a wreath on the door, cookies are baking, good toys are making...",
		"Santa is in North Pole and he just sent more elves to your town to see who has been naughty or nice lately.",
		"Every little house in the North Pole has a wreath on the door, cookies are baking, good toys are making...",
		"Santa sends his helpers to find the best toys in the whole world. They make sure these toys are fun to play with.",
		"Hey, Elf Detective just told Santa that little boy from your town was being naughty again!",
		"Santa is in North Pole and he is reviewing his Nice and Naughty List again.",
		"Santa is in North Pole and he is updating his Nice and Naughty List.",
		"Santa is in North Pole and he just put some boy from your town on the Naughty List because he was not listening to his parents.",
		"Santa is in North Pole and he is reviewing his Nice and Naughty List again.",
		"Santa takes lots of notes, works long hours the whole year round, nothing makes him happier when brave kids doing good deeds.",
		"Santa is in North Pole and he is updating his Nice and Naughty List.",
		"Santa just said he would put the boy back on the Nice List if the boy keeps the promise to tidy up himself again.",
		"Santa sends his helpers to find the best toys in the whole world. They make sure these toys are fun to play with.",
		"It's true, no one in the whole world knows more about kids, toys and gifts than Santa Claus and his crew.",
		"Santa is in such a good mood today. Everyone is very excited here at North Pole because Christmas is around the corner.",
		"In the center of North Pole village sat a splendid tree, decorated with ornaments and toys; sparkling like shiny stars in the sky.",
		"Santa loves kids. He listens to them. He welcomes the brave ones who hop right up on his lap.",
		"Santa takes lots of notes, works long hours the whole year round, nothing makes him happier when brave kids doing good deeds.",
		"Here is the voice coming from North Pole 'Ho! Ho! Ho!, we are in the middle of holiday already. We are getting busier every day!'.",
		"Santa likes to sing and dance if children are also singing happy songs.",
		"Now Santa is a busy man, he has no time to play. You'd better write your letter now! And mail it right away!",
		"When it is almost Christmas, Santa thinks very hard to match up each particular toy with each particular kid.",
		"Santa is in North Pole and he is helping the elves making toys for the nice kids!",
		"Santa is in North Pole and he is helping the elves making toys for the nice kids!",
		"Christmas is coming, and there's still a lot to be done before the big day arrives.",
		"Now Santa is a busy man, he has no time to play. You'd better write your letter now! And mail it right away!",
		"Santa is in North Pole and he is helping elves to wrap gifts.",
		"Santa is in North Pole and he is helping elves to wrap gifts.",
		"Christmas is coming, and there's still a lot to be done before the big day arrives.",
		"In the center of North Pole village sat a splendid tree, decorated with ornaments and toys; sparkling like shiny stars in the sky.",
		"Santa is at Christmas workshop and having cookie break together with elves.",
		"Santa is in North Pole and he is reading a nice story to the Elves in the club house.",
		"Santa is in North Pole and he is reading a nice story to the Elves in the club house.",
		"Down at Santa's workshop elves are singing merry songs, and Santa's reindeer are invited to try out the new toys.",
		"When it is almost Christmas, Santa thinks very hard to match up each particular toy with each particular kid.",
		"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
		"Down at Santa's workshop elves are singing merry songs, and Santa's reindeer are invited to try out the new toys.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"Santa is in North Pole and he is resting in the den after working all night with Elves to wrap gifts for the children.",
		"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
		"Santa is in North Pole and he just sent more elves to your town to see who has been naughty or nice lately.",
		"Every little house in the North Pole has a wreath on the door, cookies are baking, good toys are making...",
		"Hey, Elf Detective just told Santa that little girl from your town was being naughty again!",
		"Santa is in North Pole and he is reviewing his Nice and Naughty List again.",
		"Santa is in North Pole and he is updating his Nice and Naughty List.",
		"Santa has his own ways of getting to know kids who never have a chance to meet him in person.",
		"Santa is in North Pole and he is reviewing his Nice and Naughty List again.",
		"Santa takes lots of notes, works long hours the whole year round, nothing makes him happier when brave kids doing good deeds.",
		"Santa is in North Pole and he is updating his Nice and Naughty List.",
		"Santa agrees he will put the little girl back on the Nice List as she is playing nice with her friends again!",
		"Santa is in North Pole and he is helping Mrs. Claus in the kitchen.",
		"Now that it is so close to Christmas, Santa want to be sure that he does not get sick!",
		"A few elves have caught the flu, so Santa has to be extra careful!",
		"Santa needs to exercise more and eat healthy because he does not want to get sick!",
		"Santa is in such a good mood today. Everyone is very excited here at North Pole because Christmas is around the corner.",
		"Santa is in North Pole and he is reviewing his Nice and Naughty List again.",
		"Santa is in North Pole and he is updating his Nice and Naughty List.",
		"'Another name added to the Nice List,' Santa told Mrs. Claus as he wrote on a long scroll of paper.",
		"Santa is checking and updating his Nice and Naughty List again."
	};
	
    public static String[] preparationMessages = { 
    	"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
    	"Santa is in North Pole and he is marking his map for the houses to visit on Christmas Eve.",
    	"Santa is in North Pole and he is marking his map for the houses to visit on Christmas Eve.",
    	"Santa is in North Pole and he is making sure he has the latest Naughty and Nice List with him for the journey.",
    	"When it is almost Christmas, Santa thinks very hard to match up each particular toy with each particular kid.",
    	"Toys are piled up to the ceiling! Santa is counting how many bags he will bring with.",
    	"Santa is in North Pole and he is helping elves to wrap gifts.",
    	"Santa is in North Pole and he is helping elves to wrap gifts.",
    	"Santa is in North Pole and he is helping elves to load the gift bags on the sleigh.",
    	"Santa is in North Pole and he is helping elves to load the gift bags on the sleigh.",
    	"Santa is at Christmas workshop and having cookie break together with elves.",
    	"Every little house in the North Pole has a wreath on the door, cookies are baking, good toys are making...",
    	"Santa is at Christmas workshop and having cookie break together with elves.",
    	"Christmas is coming, and there's still a lot to be done before the big day arrives.",
    	"Elves are racing to finish wrapping toys! Santa wants to make sure every kid on Nice List will get a gift.",
    	"Santa's elves are swamped at toys workshop. The head elf is frantic. Even Mrs. Claus is put to work. Everyone is working way too hard...",
    	"Everyone here at North Pole is getting ready for the big day.",
    	"Santa is in such a good mood today. Everyone is very excited here at North Pole because Christmas is around the corner.",
    	"It sure is cold here in North Pole! A huge snow storm is blowing here today.",
    	"The barn is filled with hay, reindeer are all set to be hitched to a sleigh.",
    	"Santa is in North Pole and he is feeding the reindeer in the barn.",
    	"Santa is in North Pole and he is feeding the reindeer in the barn.",
    	"The barn is filled with hay, reindeer are all set to be hitched to a sleigh.",
    	"Santa is in North Pole and he is checking reindeer to make sure they are healthy for the coming trip.",
    	"The reindeer are busy training and Santa wants them to be ready for the coming trip!",
    	"Santa and reindeer are getting ready for the big takeoff on Christmas Eve.",
    	"It has been snowing the whole day; Santa is testing his reindeer to make sure they are ready for the big day.",
    	"Santa is in North Pole. Rudolph is very excited and his nose is very glowing today.",
    	"Santa is in North Pole and he is coming very, very soon. Have you been naughty or nice?",
    	"Great news! Dr. Elf, Santa's personal doctor, told the press that Santa and reindeer are fit to fly on Christmas Eve!",
    	"Mrs. Claus wants Santa to try on the new fancy outfit which she made for his coming trip. It is red with white trim!",
    	"In the center of North Pole village sat a splendid tree, decorated with ornaments and toys; sparkling like shiny stars in the sky.",
    	"Santa is in North Pole and he is helping elves to load the gift bags on the sleigh.",
    	"After delicious Christmas Eve supper, all the nice children shall kiss their mama and papa good night, and climb into bed early.",
    	"Christmas Eve is so close. Santa can almost taste the cookies and milk!"
    };
    
    /**
     * Takeoff pool of 7 entries, indices 0 to 6, with no repeats inside it, so each text holds
     * exactly 1 slot in 7, about 14.3 percent under a uniform index. Index 0 has the same text as
     * preparationMessages index 28 and index 1 the same as preparationMessages index 5, so moving
     * from that pool to this one can show a line the reader has already seen. The remaining five
     * lines cover the loaded sleigh, the departure and Christmas greetings and appear in no other
     * array here.
     */
    public static String[] departureMessages = { 
    	"Santa is in North Pole and he is coming very, very soon. Have you been naughty or nice?",
    	"Toys are piled up to the ceiling! Santa is counting how many bags he will bring with.",
    	"The elves filled Santa's sack. They loaded toys. They hitched up the reindeer to the sleigh. And they're getting ready.",
    	"'Ho ho ho ho ho!', Santa cheered to all the children of the world, 'Have a merry, merry Christmas!'",
    	"Christmas Eve is coming! Hello boys and girls around the world, Here Santa and reindeer come to your home!",
    	"With toys ready to deliver, Santa jumps in his sleigh, soon he and his reindeer are off and away.",
    	"With good wishes to share on this cold Christmas Eve, Santa calls out to the world from his sleigh, Merry Christmas to All!"
    };
    
    /**
     * Homecoming pool of 6 entries, indices 0 to 5, with no repeats inside it. Four texts also
     * appear in restMessages: the tired line, the coming-back line, the long-rest line and the New
     * Year greeting. Only index 1, the finished trip and Nice List line, and index 5, the dirty
     * sleigh line, are unique to this array. Because both pools have length 6, any index valid in
     * one is valid in the other, though the same index does not always give the same text.
     */
    public static String[] returnMessages = { 
    	"The reindeer and Santa are very tired! It was a very long trip.",
    	"Santa finally finished his trip for this year and he made sure that everyone on the Nice List get the gift.",
    	"Santa and his reindeer come back to North Pole.",
    	"Santa is in North Pole and he needs a long rest.",
    	"Happy New Year to all my friends around the world!",
    	"After flying all over the world, Santa's sleigh is very dirty. But elves and reindeer are working hard to get it shiny and nice again!"
    };
    
    /**
     * Rest pool of 6 entries, indices 0 to 5, sharing four texts with returnMessages. Shared texts
     * line up at indices 0 and 4 in both arrays, but the coming-back line is at 1 here and 2
     * there, and the long-rest line at 2 here and 3 there; for example index 2 gives the long-rest
     * line here and the coming-back line in returnMessages. Index 3, the line about sleeping the
     * week away, and index 5, the line about sleeping off the toy deliveries, appear in no other
     * array.
     */
    public static String[] restMessages = { 
    	"The reindeer and Santa are very tired! It was a very long trip.",
    	"Santa and his reindeer come back to North Pole.",
    	"Santa is in North Pole and he needs a long rest.",
    	"Santa is resting up. He slept all night, he slept all day, he slept the whole week away.",
    	"Happy New Year to all my friends around the world!",
    	"After delivered sixty zillion toys to the world's good kids for last Christmas, Santa decided to take a few days to sleep off."
    };

    public static String[] dailyMessages = { 
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa and Mrs. Claus are reading letters from children in the living room.",
    	 "Santa and Mrs. Claus are having a jolly time by reading letters from children around the world.",
    	 "Santa and Mrs. Claus are reading letters from children in the living room.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa is in North Pole and he is feeding the reindeer in the barn.",
    	 "The barn is filled with hay, Santa is feeding the reindeer.",
    	 "Santa is in North Pole and he is feeding the reindeer in the barn.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
    	 "Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
    	 "Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
    	 "Santa sends his helpers to find the best toys in the whole world. They make sure these toys are fun to play with.",
    	 "Santa takes lots of notes, works long hours the whole year round, nothing makes him happier when brave kids doing good deeds.",
    	 "Santa has his own ways of getting to know kids who never have a chance to meet him in person.",
    	 "Santa is in North Pole and he is helping Mrs. Claus with cleaning.",
    	 "Mr. and Mrs. Claus are having lots of fun.",
    	 "Santa is in North Pole and he is helping Mrs. Claus with cleaning.",
    	 "Santa is in North Pole and he is helping Mrs. Claus in the kitchen.",
    	 "Mrs. Claus is a great cook. There are always delicious smells coming from her kitchen.",
    	 "Mr. and Mrs. Claus are having lots of fun.",
    	 "Santa is in North Pole and he is helping Mrs. Claus in the kitchen.",
    	 "Santa is in North Pole and he is helping Mrs. Claus with cleaning.",
    	 "Mr. and Mrs. Claus are having lots of fun.",
    	 "Mrs. Claus is a great cook. There are always delicious smells coming from her kitchen.",
    	 "Santa is in such a good mood today. He is exercising to stay healthy.",
    	 "Santa is in North Pole and he is exercising to stay healthy.",
    	 "Santa needs to exercise more and eat healthy because he does not want to get sick!",
    	 "Santa is in North Pole and he is exercising to stay healthy.",
    	 "Santa is in North Pole and he eats healthy food every day.",
    	 "Santa is in North Pole and he is helping the elves making toys for the nice kids!",
    	 "Santa is in North Pole and he is helping the elves making toys for the nice kids!",
    	 "Down at Santa's workshop elves are singing merry songs, and Santa's reindeer are invited to try out the new toys.",
    	 "Santa is in North Pole and he is helping the elves making toys for the nice kids!",
    	 "It's true, no one in the whole world knows more about kids, toys and gifts than Santa Claus and his crew.",
    	 "Santa sends his helpers to find the best toys in the whole world. They make sure these toys are fun to play with.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa put on a new hat and trimmed his beard so no one can recognize him but some children still cried out: Look! it's Santa Claus!",
    	 "In the hot summer, Santa hit the beach a lot. He swam and surf. Santa is a happy man.",
    	 "Santa likes to sing and dance if children are also singing happy songs."
    };

    /**
     * Opening pool of 35 entries, indices 0 to 34, the same length as preparationMessages.
     * Repeats: the fireplace line at 0 and 1, the nice-day line at 2, 5 and 12, the book line at 8
     * and 9, the exercising line at 14 and 16, and the cleaning line at 20 and 21. Some texts
     * differ from their look-alikes elsewhere only in small details: index 18 writes Kitchen with
     * a capital K, index 10 writes elves in lower case, and index 24 says in the North Pole.
     * String.equals is case-sensitive and exact, so it treats these as texts distinct from the
     * matching lines in the other arrays.
     */
    public static String[] introMessages = { 
    	 "It is very cold up here in North Pole. Santa and Mrs. Claus are reading letters from children by the fireplace.",
    	 "It is very cold up here in North Pole. Santa and Mrs. Claus are reading letters from children by the fireplace.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa and Mrs. Claus are reading letters from children in the living room.",
    	 "Santa and Mrs. Claus are having a jolly time by reading letters from children around the world.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Christmas is coming, and there's still a lot to be done before the big day arrives.",
    	 "Santa is at Christmas workshop and having cookie break together with elves.",
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he is relaxing by reading an interesting book.",
    	 "Santa is in North Pole and he is reading a nice story to the elves in the club house.",
    	 "Santa and elves are going to build a new Toyland factory at the North Pole.",
    	 "Santa is in North Pole and he has a nice day today.",
    	 "Santa is in such a good mood today. He is exercising to stay healthy.",
    	 "Santa is in North Pole and he is exercising to stay healthy.",
    	 "Santa needs to exercise more and eat healthy because he does not want to get sick!",
    	 "Santa is in North Pole and he is exercising to stay healthy.",
    	 "Santa is in North Pole and he eats healthy food every day.",
    	 "Santa is in North Pole and he is helping Mrs. Claus in the Kitchen.",
    	 "Mrs. Claus is a great cook. There are always delicious smells coming from her kitchen.",
    	 "Santa is in North Pole and he is helping Mrs. Claus with cleaning.",
    	 "Santa is in North Pole and he is helping Mrs. Claus with cleaning.",
    	 "Here is the voice coming from North Pole 'Ho! Ho! Ho!, we are in the middle of holiday already. We are getting busier every day!'.",
    	 "Santa starts to plan the Christmas since the beginning of November. Every day he will come up with some new ideas.",
    	 "It sure is cold here in the North Pole! A huge snow storm is blowing here today.",
    	 "Santa is in North Pole and he is feeding the reindeer in the barn.",
    	 "The barn is filled with hay, reindeer are all set to be hitched to a sleigh.",
    	 "Santa is in North Pole and he is checking reindeer to make sure they are healthy for the coming trip.",
    	 "Santa is in North Pole and he is taking his sleigh to the repair shop for maintenance.",
    	 "Every year, Santa will host a series of Sleigh Team matches.",
    	 "It's true, no one in the whole world knows more about kids, toys and gifts than Santa Claus and his crew.",
    	 "Santa has his own ways of getting to know kids who never have a chance to meet him in person.",
    	 "Santa sends his helpers to find the best toys in the whole world. They make sure these toys are fun to play with.",
    	 "Santa sends his helpers to find the best toys in the whole world. Santa himself carefully inspects each toy and makes the final selections.",
    	 "Santa likes to sing and dance if children are also singing happy songs."         
    };
}

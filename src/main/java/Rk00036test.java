import java.util.Random;
import java.util.Scanner;

public class Rk00036test {

    public static void main(String[] args) {
        String[] firstint = {"1", "2", "3", "4"};    //first array you can add more or less array indexes by adding a , and the read out int in quates ("")
        String[] secondint = {"1", "2", "3", "4"};    //second array same as with the first.
        String[] thirdint = {"1", "2", "3", "4"};    //third array same as with first and second.

        int firstintlength = firstint.length;   //This takes the length of the first array. no need to update it as it is automatic this works for the 2 others aswell.
        int secondintlength = secondint.length;
        int thirdintlength = thirdint.length;

        Random random = new Random(); //picks the random possitions

        // Each array needs at least one entry, since nextInt(0) throws IllegalArgumentException.
        int firstintpossition = random.nextInt(firstintlength); //this generates a number that matches the array lenth so that repeats will be possible
        int secondintpossition = random.nextInt(secondintlength);
        int thirdintpossition = random.nextInt(thirdintlength);

        String combo = firstint[firstintpossition] + " " + secondint[secondintpossition] + " " + thirdint[thirdintpossition]; //first number, second number etc.

        Scanner scanner = new Scanner(System.in);  //scaner so I can ask questions to the user
        int tries; // I don't have a set number
        System.out.println("Enter Number Of Times You Want All Intergers To Match:"); //question to the user, (easter egg when you input the number displays the number causing confusion XD).
        // Input that is not a whole number makes nextInt throw InputMismatchException before the
        // loop starts.
        tries = scanner.nextInt(); //number the user inputed
        // Starting at 1 with the test tryminus<=tries means exactly tries matches get printed. A
        // tries of 0 or below prints none.
        int tryminus = 1; //counts the matches, starting at 1
        System.out.println(tries);  //easter egg

        while (true) { //loops forever
            // Matching compares the three positions, not the strings, so a match means the same
            // index in every array. With the arrays as given, that also means the same text. With
            // 4 entries each, a roll matches with chance 4 in 64, or 1 in 16.
            if (firstintpossition == secondintpossition && secondintpossition == thirdintpossition && tryminus<=tries) {    // this gets incase all 3 are the same and your set number isn't reached yet
                // The combo is rebuilt from the current positions before they are rolled again, so
                // the printed text is the roll that matched.
                combo = firstint[firstintpossition] + " " + secondint[secondintpossition] + " " + thirdint[thirdintpossition]; //first number, second number etc.
                System.out.println(combo + " <--- All Numbers Are The Same!"); //so you know all 3 were the same.
                firstintpossition = random.nextInt(firstintlength); //this generates a number that matches the array lenth so that repeats will be possible
                secondintpossition = random.nextInt(secondintlength);
                thirdintpossition = random.nextInt(thirdintlength);
                tryminus++; //keeps track of how many times all 3 have hit, so when it gets past your set number no more matches are shown. Incase you are curious what tryminus means look at the name:P

            } else { //else runs when it doesn't all hit, or when your set number is already reached
                if (firstintpossition == secondintpossition && secondintpossition == thirdintpossition) {continue;//a match after your set number goes back to the top without new numbers, so it keeps looping here without printing
                } else {
                    // The combo is built before the new roll, so each line shows the positions
                    // checked on this pass, not the ones just picked.
                    combo = firstint[firstintpossition] + " " + secondint[secondintpossition] + " " + thirdint[thirdintpossition]; //first number, second number etc.
                    firstintpossition = random.nextInt(firstintlength); //this generates a number that matches the array lenth so that repeats will be possible
                    secondintpossition = random.nextInt(secondintlength);
                    thirdintpossition = random.nextInt(thirdintlength);
                    System.out.println(combo); //displays all the numbers in a row
                }
            }
        }

/*
----Suggestions----
Set it to let you choose if you want more indexes/arrays?(change in code)
*/
    }
}

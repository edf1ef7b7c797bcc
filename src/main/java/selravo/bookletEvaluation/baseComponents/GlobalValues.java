package selravo.bookletEvaluation.baseComponents;

public class GlobalValues
    {
    public static int IndividualChallenges = 8;      //number of individual challenges in data file
    public static int TeamChallenges = 16;            //number of team challenges
    
    public static int NUM_CRITERIA = 5;//number of criteria in each challenge
    }

/*
 * Starts the program by creating a BookletEvaluation and calling bookletEvaluation, ignoring args.
 */
package selravo.bookletEvaluation.baseComponents;

public class ZipEval {


    public static void main(String[] args) {

        BookletEvaluation bookletEvaluation = new BookletEvaluation();
        bookletEvaluation.bookletEvaluation();

    }

}

/*
 * Gives the type "responder.answer" that ServiceSignallingEngine.answer builds with an empty
 * content object.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class AnswerMessage extends SignallingBuilder {
    final public static String answerType = "responder.answer";

    @Override
    public String getType() {
        return answerType;
    }
}

/*
 * Gives the type "responder.answer_failed" that ServiceSignallingEngine.answerFailed builds with
 * an empty content object.
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class AnswerFailedMessage extends SignallingBuilder{
    final public static String answerFailedType = "responder.answer_failed";

    @Override
    public String getType() {
        return answerFailedType;
    }
}

/*
 * Plain holder pairing an int error code with a message that defaults to an empty string; toString
 * gives "CysaLin ERROR 3 " for code 3 alone.
 */
package app.core;

/**
 * CysaLin error
 */
public class CysaLinError {
    public int code;// Error type
    public String message = "";

    public CysaLinError(int code) {
        this.code = code;
    }

    public CysaLinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage(){
        return message;
    }

    @Override
    public String toString() {
        return "CysaLin ERROR " + this.code + " " + this.message;
    }
}

/*
 * Groups an int function with history, phone and terminal strings. One constructor sets all four,
 * and setters can change each later.
 */
package com.dalmevio.tangshan.model.dto;

public class PageUrlDTO {
    /**
     * Primitive int, so it cannot be null and always holds the value passed to the constructor or
     * to setFunction.
     */
    public int function;
    public String history;
    public String phone;
    public String terminal;

    public PageUrlDTO(int function, String history, String phone, String terminal) {
        this.function = function;
        this.history = history;
        this.phone = phone;
        this.terminal = terminal;
    }

    public int getFunction() {
        return function;
    }

    public String getHistory() {
        return history;
    }

    public String getPhone() {
        return phone;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}

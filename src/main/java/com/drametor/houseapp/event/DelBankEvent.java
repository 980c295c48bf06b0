package com.drametor.houseapp.event;

/**
 * Asks the bank card list to delete the card with this id.
 */
public class DelBankEvent {

    /**
     * Set once in the constructor; there is no setter.
     */
    private int id;

    public DelBankEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

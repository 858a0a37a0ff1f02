/*
 * Holds one titled item with an integer id and an on/off flag. After construction only the flag
 * can change, through setState.
 */
package com.garsalio.balancebenefits.models;

public class AddCardDataChild {
    private String title;
    private boolean state;
    private int Id;
    /**
     * Stores the arguments as given, without checking the title or the id.
     */
    public AddCardDataChild( String title,boolean state,int Id) {
        this.title = title;
        this.state = state;
        this.Id = Id;
    }
    public boolean getState() {
        return state;
    }
    public int getId() {
        return Id;
    }
    public String getTitle(){
        return title;
    }
    public void setState(boolean state){
        this.state = state;
    }
}

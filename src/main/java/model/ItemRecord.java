/*
 * A mutable holder for four strings and an Integer. The constructor sets every field, and all
 * fields stay public for direct access.
 */
package model;

public final class ItemRecord {

    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Integer number;

    public ItemRecord(String firstText, String secondText, String thirdText, String fourthText, Integer number) {

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.number = number;
        
    }
}

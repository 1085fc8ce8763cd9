/*
 * Mutable holder of four strings, name, subject, number and class, each with a getter and setter.
 * Its only constructor takes all four in that order, which differs from the order in student's
 * constructor.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

public class savedata {
    String name1;
    String subj1;
    String numb1;
    String clas1;

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getSubj1() {
        return subj1;
    }

    public void setSubj1(String subj1) {
        this.subj1 = subj1;
    }

    public String getNumb1() {
        return numb1;
    }

    public void setNumb1(String numb1) {
        this.numb1 = numb1;
    }

    public String getClas1() {
        return clas1;
    }

    public void setClas1(String clas1) {
        this.clas1 = clas1;
    }




    public savedata(String name1, String subj1, String numb1, String clas1) {

        this.name1 = name1;
        this.subj1 = subj1;
        this.numb1 = numb1;
        this.clas1 = clas1;
    }
}

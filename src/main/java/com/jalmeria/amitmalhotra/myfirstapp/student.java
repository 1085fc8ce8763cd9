/*
 * Record for one student that Studentlist fills from each database child through
 * getValue(student.class). Firebase needs the public no-argument constructor and matches the child
 * keys name1, clas1, subj1 and numb1 to the getter and setter names.
 */
package com.jalmeria.amitmalhotra.myfirstapp;

public class student {
    private String name1;
    private String clas1;
    private String subj1;
    private String numb1;
public student(){}

    /**
     * Arguments go in name, class, subject, number order, unlike savedata's constructor.
     */
    public student(String name1, String clas1, String subj1, String numb1) {
        this.name1 = name1;
        this.clas1 = clas1;
        this.subj1 = subj1;
        this.numb1 = numb1;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getClas1() {
        return clas1;
    }

    public void setClas1(String clas1) {
        this.clas1 = clas1;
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
}

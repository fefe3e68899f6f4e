// Stand-in for an AMap walking step.
package com.amap.api.services.route;

public class WalkStep {
    private final String instruction;

    WalkStep(String instruction) { this.instruction = instruction; }

    public String getInstruction() { return instruction; }
}

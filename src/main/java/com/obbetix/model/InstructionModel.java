package com.obbetix.model;

/**
 * Element type of FruitsDetailActivity's static instruction list; nothing reads its members.
 */
public class InstructionModel {
}

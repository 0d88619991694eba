/*
 * Reads the bundled questions.xml asset into model objects. getQuestionTypes uses the first
 * categories element and makes a QuestionType from each category element in it, taking the count
 * attribute and the trimmed text. readQuestions makes a Question from each question element,
 * taking its img, text and category attributes and the answer elements under its first answers
 * element. Each method parses the file separately, so a caller wanting both parses it twice. Any
 * exception during parsing or the tree walk makes that method return an empty list, never a
 * partial one.
 */
package com.velderia.DMVDriverTestWI;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class QuestionReader {
	public static List<QuestionType> getQuestionTypes(AssetManager assetManager) {
		List<QuestionType> questionTypeList = new ArrayList<QuestionType>();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(assetManager.open("questions.xml"));
			// normalize merges adjacent text nodes, so the single child read later for a category
			// or answer holds its whole text.
			doc.getDocumentElement().normalize();
			// root element
			NodeList nodeLst = doc.getElementsByTagName("categories");
			// Only interested in categories, this node should be unique.
			Element catListItem = (Element) nodeLst.item(0);
			// Now get child nodes that are tagged category.
			NodeList catElementList = catListItem
					.getElementsByTagName("category");

			// getElementsByTagName searches all descendants, so category elements nested at any
			// depth are counted too.
			for (int s = 0; s < catElementList.getLength(); s++) {
				Node node = catElementList.item(s);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					NamedNodeMap attrs = node.getAttributes();
					int numAttrs = attrs.getLength();
					QuestionType qType = new QuestionType();
					for (int i = 0; i < numAttrs; i += 1) {
						Attr attr = (Attr) attrs.item(i);

						// If we find the count of this type give it, can
						// ignore others.
						if (attr.getNodeName().equals("count")) {
							// A missing count leaves RequiredCount at 0. A non-numeric count
							// throws, and the catch then empties the whole result.
							qType.RequiredCount = Integer.parseInt(attr
									.getNodeValue());
						}
					}
					// Only the first child node is read. A category with no text has no child, and
					// the resulting exception empties the list.
					qType.CategoryName = node.getChildNodes().item(0)
							.getNodeValue().trim();
					questionTypeList.add(qType);
				}
			}
		} catch (Exception e) {
			// Replacing the list also discards categories added before the failure.
			questionTypeList = new ArrayList<QuestionType>();
		}
		return questionTypeList;
	}
	
	public static List<Question> readQuestions(AssetManager assetManager) {
		List<Question> questionList = new ArrayList<Question>();
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(assetManager.open("questions.xml"));
			doc.getDocumentElement().normalize();

			// all question elements
			NodeList nodeLst = doc.getElementsByTagName("question");

			// Question elements are collected from anywhere in the document, in document order.
			for (int s = 0; s < nodeLst.getLength(); s++) {
				Node node = nodeLst.item(s);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					NamedNodeMap attrs = node.getAttributes();
					int numAttrs = attrs.getLength();
					Question q = new Question();
					
					for (int i = 0; i < numAttrs; i += 1) {
						Attr attr = (Attr) attrs.item(i);
						if (attr.getNodeName().equals("img")) {
							q.Image = attr.getNodeValue();
						}
						if (attr.getNodeName().equals("text")) {
							q.Text = attr.getNodeValue();
						}
						if (attr.getNodeName().equals("category")) {
							q.Category = attr.getNodeValue();
						}
					}
					Element qElement = (Element) node;
					NodeList answerNodeList = qElement.getElementsByTagName("answers");
					// Only the first answers element is used. A question without one throws,
					// emptying the whole list.
					Element ansListElement = (Element) answerNodeList.item(0);
					NodeList ansList = ansListElement.getElementsByTagName("answer");
					ArrayList<Answer> answerObjs = new ArrayList<Answer>();
					for (int a = 0; a < ansList.getLength(); a+=1)
					{
						Answer answer = new Answer();
						Node ansNode = ansList.item(a);
						NamedNodeMap ansAtts = ansNode.getAttributes();
						
						for (int j = 0; j < ansAtts.getLength(); j+= 1)
						{
							Node ansAttNode = ansAtts.item(j);
							// get the collection of attributes and just loop through find att
							// named "correctAnswer" and use the value
							if (ansAttNode.getNodeName().equals("correctAnswer"))
							{
								// parseBoolean gives true only for "true" in any letter case. An
								// answer without this attribute keeps isCorrect null.
								answer.setIsCorrectAnswer(Boolean.parseBoolean(ansAttNode.getNodeValue()));
							}
						}
						// As with categories, the answer text is the first child trimmed, and an
						// empty answer element throws.
						answer.setText(ansNode.getChildNodes().item(0).getNodeValue().trim());
						answerObjs.add(answer);
					}
					q.setAnswers(answerObjs);
					questionList.add(q);
				}
			}
		} catch (Exception e) {
			questionList = new ArrayList<Question>();
		}
		return questionList;
	}
}
